import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_PickablePets_common_0e1bc019b6fa4083a0d50d4f51f540c4_5a1495376a90ad0c5675670f795e9c78d6014d220ed238eae4e82226eab2da11PickablePets1001194devjar.PlatformMethods;
import blue.endless.jankson.Jankson;
import com.lansavik.pickablepets.*;
import com.lansavik.pickablepets.utils.CachedPets;
import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.networking.NetworkManager;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import java.io.File;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

/** Drives the mod through the example's host, which constructs it once for the whole run. */
class PickablePetsTest extends PickablePetsExample {
    final ServerLevel level = new ServerLevel();
    final ServerPlayer steve = new ServerPlayer(level, "Steve");

    @BeforeEach
    void join() {
        level.addFreshEntity(MINECRAFT.player = steve);
        level.solidBlocks.add(new BlockPos(10, 64, 10));
    }

    @AfterEach
    void resetConfig() {
        PickablePets.CONFIG.KeyShortcut = true;
        PickablePets.CONFIG.OnlyAdults = false;
        PickablePets.CONFIG.PickupDistance = 5;
        PickablePets.CONFIG.PickupCost = 0;
    }

    TamableAnimal rex() {
        TamableAnimal rex = pet(EntityType.WOLF, steve, 2);
        rex.m_6593_(Component.m_237113_("Rex"));
        return rex;
    }

    ItemStack pickUp(Entity pet) {
        press(pet);
        return steve.inventory.get(steve.inventory.size() - 1);
    }

    @Test
    void loadRegistersItemReceiverKeyAndDefaultConfig() throws Exception {
        assertEquals(1, PPRegistry.PET_ITEM.get().maxStackSize);
        assertNotNull(NetworkManager.RECEIVERS.get(NetworkManager.Side.C2S).get(PickablePets.CHANNEL));
        KeyMapping key = KeyMappingRegistry.MAPPINGS.get(0);
        assertEquals(List.of("key.pickablepets.pickup", GLFW.GLFW_KEY_G, "category.pickablepets.mod"), List.of(key.name, key.key, key.category));
        assertEquals("{ \"KeyShortcut\": true, \"OnlyAdults\": false, \"PickupDistance\": 5.0, \"PickupCost\": 0 }",
                Jankson.builder().build().load(new File("config/pickablepets.json5")).toJson());
        for (String resource : List.of("META-INF/mods.toml", "pack.mcmeta", "assets/pickablepets/models/item/pet.json")) assertNotNull(getClass().getResource(resource));
        assertEquals("forge", PlatformMethods.getCurrentTarget());
    }

    @Test
    void keyPressPicksUpThePet() {
        TamableAnimal rex = rex();
        rex.sitting = true;
        ItemStack item = pickUp(rex);
        CompoundTag info = item.m_41698_("pet_info");
        assertFalse(level.entities.contains(rex));
        assertEquals(List.of(steve.m_20148_(), false, "Steve", "minecraft:wolf", "Rex", SoundEvents.f_12509_),
                List.of(info.m_128342_("Owner"), info.m_128471_("Sitting"), info.m_128461_("owner_name"), info.m_128461_("pet_type"), item.m_41786_().getString(), steve.sounds.get(0)));
    }

    void refused(String message, Consumer<TamableAnimal> setup) {
        TamableAnimal rex = rex();
        setup.accept(rex);
        press(rex);
        assertEquals(message, steve.actionBar.getString());
        assertTrue(level.entities.contains(rex) && steve.inventory.isEmpty());
        resetConfig();
    }

    @Test
    void refusalsShowTheirMessageAndCreativeSkipsTheLevelCheck() {
        refused("The pet is dead", pet -> pet.health = 0);
        refused("Only adults can be picked up", pet -> pet.baby = PickablePets.CONFIG.OnlyAdults = true);
        refused("The pet is asleep", pet -> pet.sleeping = true);
        refused("The pet is too far", pet -> PickablePets.CONFIG.PickupDistance = 1);
        refused("Not enough levels", pet -> PickablePets.CONFIG.PickupCost = 1);
        PickablePets.CONFIG.PickupCost = 1;
        steve.creative = true;
        pickUp(rex());
        assertEquals(List.of(0, 1), List.of(steve.f_36078_, steve.inventory.size()));
    }

    @Test
    void otherPetsAndSendersAndAFullInventoryLeaveThePet() {
        TamableAnimal rex = rex(), cat = pet(EntityType.CAT, new ServerPlayer(level, "Alex"), 1);
        LivingEntity pig = EntityType.PIG.m_20615_(level);
        level.addFreshEntity(pig);
        press(null);
        press(cat);
        press(pig);
        PickablePets.CONFIG.KeyShortcut = false;
        press(rex);
        PickablePets.CONFIG.KeyShortcut = true;
        MINECRAFT.player = new Player(level, "Steve");
        press(rex);
        MINECRAFT.player = steve;
        while (steve.m_36356_(new ItemStack(new Item(new Item.Properties())))) ;
        press(rex);
        assertTrue(level.entities.containsAll(List.of(rex, cat, pig)));
    }

    @Test
    void releaseSpawnsThePetOnTopOfTheBlockWithANewUuid() {
        TamableAnimal rex = rex();
        ItemStack item = pickUp(rex);
        assertEquals(CONSUME, use(item, MAIN_HAND, level, UP));
        TamableAnimal released = (TamableAnimal) level.entities.get(1);
        assertEquals(List.of(10.5, 65.0, 10.5, "Rex", steve.m_20148_(), 0), List.of(released.x, released.y, released.z, released.m_5446_().getString(), released.owner, item.count));
        assertNotEquals(rex.m_20148_(), released.m_20148_());
    }

    @Test
    void releaseBranches() {
        ItemStack item = pickUp(rex());
        assertEquals(FAIL, use(new ItemStack(PPRegistry.PET_ITEM.get()), MAIN_HAND, level, UP));
        assertEquals(FAIL, use(item, OFF_HAND, level, UP));
        assertEquals(SUCCESS, use(item, MAIN_HAND, new Level(true), UP));
        assertEquals(List.of(steve), level.entities);
        use(item, MAIN_HAND, level, DOWN);
        assertEquals(62, level.entities.get(1).y);
        ServerLevel air = new ServerLevel();
        use(pickUp(rex()), MAIN_HAND, air, UP);
        assertEquals(64, air.entities.get(0).y);
    }

    @Test
    void nameAndTooltip() {
        ItemStack named = pickUp(rex()), unnamed = pickUp(pet(EntityType.WOLF, steve, 2));
        assertEquals(List.of("Rex", "[Owner: Steve]", "entity.minecraft.wolf", "[Empty]"), List.of(named.m_41786_().getString(),
                tooltip(named).toString(), unnamed.m_41786_().getString(), tooltip(new ItemStack(PPRegistry.PET_ITEM.get())).toString()));
    }

    @Test
    void petItemIsDrawnAsItsEntity() {
        assertEquals(List.of("minecraft:wolf Rex"), draw(pickUp(rex())));
    }

    ItemStack stack(String type) {
        ItemStack item = new ItemStack(PPRegistry.PET_ITEM.get());
        item.m_41698_("pet_info").m_128359_("pet_type", type);
        return item;
    }

    @Test
    void otherItemsFallThroughAndCachesAreDroppedOnReleaseAndStop() {
        assertEquals(List.of("item model", "item model"), List.of(draw(new ItemStack(new Item(new Item.Properties()))).get(0), draw(stack("minecraft:dragon")).get(0)));
        Entity cached = CachedPets.getEntity(level, stack("minecraft:wolf"));
        assertSame(cached, CachedPets.getEntity(level, stack("minecraft:wolf")));
        LifecycleEvent.SERVER_STOPPING.listeners.forEach(listener -> listener.stateChanged(null));
        assertNotSame(cached, CachedPets.getEntity(level, stack("minecraft:wolf")));
        ItemStack item = pickUp(rex());
        cached = CachedPets.getEntity(level, item);
        use(item, MAIN_HAND, level, UP);
        assertNotSame(cached, CachedPets.getEntity(level, item));
    }
}
