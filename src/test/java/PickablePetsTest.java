import static com.lansavik.pickablepets.PickablePets.CONFIG;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.utils.CachedPets;
import dev.architectury.event.events.common.LifecycleEvent;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

class PickablePetsTest extends PickablePetsExample {
    final ServerPlayer steve = steve();
    final Level level = steve.f_19853_;

    @AfterEach
    void resetConfig() {
        CONFIG.KeyShortcut = true;
        CONFIG.OnlyAdults = false;
        CONFIG.PickupDistance = 5;
        CONFIG.PickupCost = 0;
    }

    ItemStack petItem(String type) {
        var item = new ItemStack(PPRegistry.PET_ITEM.get());
        item.m_41698_("pet_info").m_128359_("pet_type", type);
        return item;
    }

    ItemStack lastItem() {
        return steve.inventory.get(steve.inventory.size() - 1);
    }

    @Test
    void loadRegistersItemAndKeyAndWritesTheDefaultConfig() throws Exception {
        assertEquals("forge loaded pickablepets:pet (stacks to 1), key 71 Pick up pet in Pickable Pets, config "
                + "{ \"KeyShortcut\": true, \"OnlyAdults\": false, \"PickupDistance\": 5.0, \"PickupCost\": 0 }", loaded());
    }

    @Test
    void keyPressPicksUpThePet() {
        var rex = rex(steve);
        rex.sitting = true;
        assertEquals("G on Rex, in level false: holds [Rex], levels 3, null, sounds 1", pickUp(rex));
        var info = lastItem().m_41698_("pet_info");
        assertEquals(List.of(steve.m_20148_(), false, "Steve", "minecraft:wolf"), List.of(info.m_128342_("Owner"), info.m_128471_("Sitting"), info.m_128461_("owner_name"), info.m_128461_("pet_type")));
    }

    void refused(String message, Consumer<TamableAnimal> setup) {
        var rex = rex(steve);
        setup.accept(rex);
        assertEquals("G on Rex, in level true: holds [], levels 0, " + message + ", sounds 0", pickUp(rex));
        resetConfig();
    }

    @Test
    void refusalsShowTheirMessageAndCreativeSkipsTheLevelCheck() {
        steve.f_36078_ = 0;
        refused("The pet is dead", pet -> pet.health = 0);
        refused("Only adults can be picked up", pet -> pet.baby = CONFIG.OnlyAdults = true);
        refused("The pet is asleep", pet -> pet.sleeping = true);
        refused("The pet is too far", pet -> CONFIG.PickupDistance = 1);
        refused("Not enough levels", pet -> CONFIG.PickupCost = 1);
        CONFIG.PickupCost = 1;
        steve.creative = true;
        assertTrue(pickUp(rex(steve)).contains("in level false"));
    }

    @Test
    void otherPetsAndSendersAndAFullInventoryLeaveThePet() {
        var rex = rex(steve);
        var cat = pet(EntityType.CAT, new Player(level, "Alex"));
        var pig = EntityType.PIG.m_20615_(level);
        level.addFreshEntity(pig);
        pickUp(null);
        pickUp(cat);
        pickUp(pig);
        CONFIG.KeyShortcut = false;
        pickUp(rex);
        CONFIG.KeyShortcut = true;
        MINECRAFT.player = new Player(level, "Steve");
        pickUp(rex);
        MINECRAFT.player = steve;
        while (steve.m_36356_(petItem(""))) ;
        pickUp(rex);
        assertTrue(level.entities.containsAll(List.of(rex, cat, pig)));
    }

    @Test
    void releaseSpawnsThePetBesideTheClickedFaceUnlessTheBlockIsEmpty() {
        pickUp(rex(steve));
        var item = lastItem();
        assertEquals("FAIL, nothing spawned FAIL, nothing spawned SUCCESS, nothing spawned CONSUME, Rex at [10.5, 65.0, 10.5], owner Steve, new UUID true, items left 0",
                String.join(" ", use(petItem("minecraft:wolf"), MAIN_HAND, level, UP), use(item, OFF_HAND, level, UP), use(item, MAIN_HAND, new Level(true), UP), use(item, MAIN_HAND, level, UP)));
        pickUp(rex(steve));
        assertTrue(use(lastItem(), MAIN_HAND, level, DOWN).contains("[10.5, 62.0, 10.5]"));
        level.solidBlocks.clear();
        pickUp(rex(steve));
        assertTrue(use(lastItem(), MAIN_HAND, level, UP).contains("[10.5, 64.0, 10.5]"));
    }

    @Test
    void itemIsNamedAfterThePetOrItsTypeAndTellsTheOwner() {
        pickUp(pet(EntityType.WOLF, steve));
        assertEquals("entity.minecraft.wolf [Owner: Steve]; [Empty]", describe(lastItem()) + ";" + describe(new ItemStack(PPRegistry.PET_ITEM.get())));
    }

    @Test
    void petItemIsDrawnAsItsEntityAndOtherItemsAsTheirModel() {
        pickUp(rex(steve));
        assertEquals("[minecraft:wolf Rex][item model][item model]", "" + draw(lastItem()) + draw(new ItemStack(null)) + draw(petItem("minecraft:dragon")));
    }

    @Test
    void cachedEntityIsDroppedOnStopAndRelease() {
        var cached = CachedPets.getEntity(level, petItem("minecraft:wolf"));
        assertSame(cached, CachedPets.getEntity(level, petItem("minecraft:wolf")));
        LifecycleEvent.SERVER_STOPPING.listeners.forEach(listener -> listener.stateChanged(null));
        assertNotSame(cached, CachedPets.getEntity(level, petItem("minecraft:wolf")));
        pickUp(rex(steve));
        var item = lastItem();
        cached = CachedPets.getEntity(level, item);
        use(item, MAIN_HAND, level, UP);
        assertNotSame(cached, CachedPets.getEntity(level, item));
    }
}
