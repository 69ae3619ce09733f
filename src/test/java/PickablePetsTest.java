/*
 * Checks the mod through the example's helpers: picking up pets by key press and each way a pickup
 * is refused, releasing a pet by using its item on a block, the item's name, tooltip and
 * rendering, and the pet cache. JUnit builds a new instance for each test, so every test gets its
 * own Steve and level. MINECRAFT, the registries and CONFIG are static and shared between tests,
 * which is why resetConfig runs after every test.
 */
import static com.lansavik.pickablepets.PickablePets.CONFIG;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.utils.CachedPets;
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

    /**
     * Makes a pet item whose pet_info holds only pet_type. An empty type, or one EntityType does
     * not know, gives an item that release refuses.
     */
    ItemStack petItem(String type) {
        var item = new ItemStack(PPRegistry.PET_ITEM.get());
        item.m_41698_("pet_info").m_128359_("pet_type", type);
        return item;
    }

    /**
     * The new item is the last inventory stack, because m_36356_ appends.
     */
    ItemStack pickUpRex() {
        pickUp(pet(WOLF, steve, "Rex"));
        return steve.inventory.get(steve.inventory.size() - 1);
    }

    @Test
    void loadRegistersItemAndKeyAndWritesTheDefaultConfig() throws Exception {
        assertEquals("forge loaded pickablepets:pet (stacks to 1), key 71 Pick up pet in Pickable Pets, config "
                + "{\n\t\"KeyShortcut\": true,\n\t\"OnlyAdults\": false,\n\t\"PickupDistance\": 5.0,\n\t\"PickupCost\": 0\n}", loaded());
    }

    @Test
    void keyPressPicksUpThePet() {
        // "in level false" means Rex was removed from the world. Levels stay at 3 because the
        // default cost is 0. There is no action bar message and one sound plays.
        assertEquals("G on Rex, in level false: holds [Rex], levels 3, null, 1 sounds", pickUp(pet(WOLF, steve, "Rex")));
    }

    /**
     * Each setup breaks one condition. A refused pickup must leave Rex in the level, hand over
     * nothing, spend no levels, put the message on the action bar and play no sound.
     */
    void refused(String message, Consumer<TamableAnimal> setup) {
        var rex = pet(WOLF, steve, "Rex");
        setup.accept(rex);
        assertEquals("G on Rex, in level true: holds [], levels 3, " + message + ", 0 sounds", pickUp(rex));
        // Restores the defaults so the next refusal case starts from them.
        resetConfig();
    }

    @Test
    void refusalsShowTheirMessageAndCreativeSkipsTheLevelCheck() {
        refused("Pet is dead", pet -> pet.health = 0);
        // The chained assignment makes Rex a baby and turns OnlyAdults on in one step.
        refused("Pet is a baby", pet -> pet.baby = CONFIG.OnlyAdults = true);
        refused("Pet is asleep", pet -> pet.sleeping = true);
        // pet() puts Rex 2 blocks from Steve, which is beyond a distance of 1.
        refused("Pet is too far", pet -> CONFIG.PickupDistance = 1);
        // A cost of 4 is more than Steve's 3 levels.
        refused("Too few levels", pet -> CONFIG.PickupCost = 4);
        CONFIG.PickupCost = 4;
        // In creative mode the same cost of 4 no longer blocks the pickup, and OnlyAdults does not
        // stop an adult Rex. The level count is expected to end at 0.
        CONFIG.OnlyAdults = steve.creative = true;
        assertTrue(pickUp(pet(WOLF, steve, "Rex")).contains("in level false: holds [Rex], levels 0"));
    }

    @Test
    void otherPetsAndSendersAndAFullInventoryLeaveThePet() {
        var alex = new Player(level, "Alex");
        level.addFreshEntity(alex);
        var rex = pet(WOLF, steve, "Rex");
        var dog = pet(WOLF, alex, null);
        var pig = PIG.m_20615_(level);
        level.addFreshEntity(pig);
        // None of these presses should take a pet: nothing targeted, Alex's dog pressed for by
        // Steve, a pig that is not tamable, Rex with the key shortcut off, and Alex, built as a
        // plain Player rather than a ServerPlayer, pressing for his own dog.
        pickUp(null);
        pickUp(dog);
        pickUp(pig);
        CONFIG.KeyShortcut = false;
        pickUp(rex);
        CONFIG.KeyShortcut = true;
        MINECRAFT.player = alex;
        pickUp(dog);
        MINECRAFT.player = steve;
        while (steve.m_36356_(petItem(""))) ;
        // With a full inventory the pickup fails before a cost of 1 is charged, so the levels stay
        // at 3.
        CONFIG.PickupCost = 1;
        assertTrue(pickUp(rex).contains("levels 3"));
        assertTrue(level.entities.containsAll(List.of(rex, dog, pig)));
    }

    @Test
    void releaseSpawnsTheStoredPetBesideTheClickedFaceUnlessTheBlockIsEmpty() {
        // The first Rex item is given a type that is not known; the second is a normal item for
        // another Rex.
        var dragon = pickUpRex();
        dragon.m_41698_("pet_info").m_128359_("pet_type", "minecraft:dragon");
        var item = pickUpRex();
        // In order: no type, an unknown type and the off hand each give FAIL. A client-side
        // Level(true) gives SUCCESS without spawning there or spending the stack. The server level
        // gives CONSUME: Rex spawns at the centre of the block above the clicked one, with Steve
        // as owner, no longer sitting, a fresh UUID, and the stack spent.
        assertEquals("FAIL FAIL FAIL SUCCESS CONSUME: Rex at [10.5, 65.0, 10.5], owner Steve, sitting false, new UUID true, 0 left",
                String.join(" ", use(petItem(""), MAIN_HAND, level, UP), use(dragon, MAIN_HAND, level, UP), use(item, OFF_HAND, level, UP), use(item, MAIN_HAND, new Level(true), UP), use(item, MAIN_HAND, level, UP)));
        // Clicking the bottom face places Rex lower, at y 62.0.
        assertTrue(use(pickUpRex(), MAIN_HAND, level, DOWN).contains("[10.5, 62.0, 10.5]"));
        level.solidBlocks.clear();
        // With no solid block, Rex is placed in the clicked block's own space, at y 64.0.
        assertTrue(use(pickUpRex(), MAIN_HAND, level, UP).contains("[10.5, 64.0, 10.5]"));
    }

    @Test
    void itemIsNamedAfterThePetOrItsType() {
        // An unnamed wolf's item takes the entity type's translation key as its name.
        pickUp(pet(WOLF, steve, null));
        assertTrue(show(steve.inventory.get(0)).startsWith("entity.minecraft.wolf [Owner: Steve]"));
    }

    @Test
    void petItemIsDrawnAsItsEntityAndOtherItemsAsTheirModel() {
        // Rex's item is drawn as its wolf with its name. An item of an unknown type shows an Empty
        // tooltip line and falls through to the plain item model.
        assertEquals("Rex [Owner: Steve] drawn as [minecraft:wolf Rex]; [Empty] drawn as [item model]", show(pickUpRex()) + ";" + show(petItem("minecraft:dragon")));
    }

    @Test
    void cachedEntityIsDroppedOnStopAndRelease() {
        // Two items built separately with equal tags give the same cached entity.
        var cached = CachedPets.getEntity(level, petItem("minecraft:wolf"));
        assertSame(cached, CachedPets.getEntity(level, petItem("minecraft:wolf")));
        // Stopping the server empties the cache, and releasing a pet drops that item's entry.
        stopServer();
        assertNotSame(cached, CachedPets.getEntity(level, petItem("minecraft:wolf")));
        var item = pickUpRex();
        cached = CachedPets.getEntity(level, item);
        use(item, MAIN_HAND, level, UP);
        assertNotSame(cached, CachedPets.getEntity(level, item));
    }
}
