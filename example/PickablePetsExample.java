// The host: constructs the mod as Forge does, on the client, then plays it and prints what happens.
import architectury_inject_PickablePets_common_0e1bc019b6fa4083a0d50d4f51f540c4_5a1495376a90ad0c5675670f795e9c78d6014d220ed238eae4e82226eab2da11PickablePets1001194devjar.PlatformMethods;
import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.forge.PickablePetsForge;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

/**
 * Drives the mod end to end on the client path: it presses the pickup key on pets, reads the
 * resulting item's tooltip and rendering, then releases the pet onto a block. The tests extend
 * this class to reuse its helpers.
 */
public class PickablePetsExample {
    /**
     * Static fields initialise in declaration order. MINECRAFT comes first so Minecraft.m_91087_()
     * already returns it; NetworkManager.sendToServer takes the sending player from it. The mod is
     * built next, then the renderer, whose constructor loads the client mixin classes.
     */
    static final Minecraft MINECRAFT = new Minecraft();
    static final Object MOD = new PickablePetsForge();
    static final BlockEntityWithoutLevelRenderer RENDERER = new BlockEntityWithoutLevelRenderer();

    public static void main(String[] args) throws Exception {
        var steve = steve();
        var level = steve.f_19853_;
        var alex = new Player(level, "Alex");
        level.addFreshEntity(alex);
        // Rex is picked up first, so the first inventory stack read next is his item. The empty
        // target and Alex's unnamed wolf are two cases that leave the inventory as it was.
        System.out.println(loaded() + "\n" + pickUp(pet(EntityType.WOLF, steve, "Rex")) + "\n" + pickUp(null) + "\n" + pickUp(pet(EntityType.WOLF, alex, null)));
        var item = steve.inventory.get(0);
        // The last use is on a fresh stack of the same item with no stored pet, after the first
        // use has spent the original.
        System.out.println(show(item) + "; plain: " + show(new ItemStack(new Item(new Item.Properties()))) + "\n" + use(item, InteractionHand.MAIN_HAND, level, Direction.UP)
                + "\n" + use(new ItemStack(item.m_41720_()), InteractionHand.MAIN_HAND, level, Direction.UP));
        // Runs the stop listeners last, as a server shutdown would.
        stopServer();
    }

    /**
     * Every SERVER_STOPPING listener receives null in place of a server.
     */
    static void stopServer() {
        LifecycleEvent.SERVER_STOPPING.listeners.forEach(listener -> listener.stateChanged(null));
    }

    /**
     * Reports the first key mapping registered. Its name and category go through their lang file
     * when the string is built, and the config text is shown as it was written to disk.
     */
    static String loaded() throws Exception {
        var key = KeyMappingRegistry.MAPPINGS.get(0);
        return PlatformMethods.getCurrentTarget() + " loaded " + PPRegistry.PET_ITEM.getId() + " (stacks to " + PPRegistry.PET_ITEM.get().maxStackSize + "), key " + key.key + " "
                + Component.m_237115_(key.name) + " in " + Component.m_237115_(key.category) + ", config " + Files.readString(Path.of("config/pickablepets.json5"));
    }

    /**
     * Builds a fresh server level with Steve as the client player and three levels in f_36078_,
     * which m_6749_ raises or lowers.
     */
    static ServerPlayer steve() {
        var level = new ServerLevel();
        var steve = new ServerPlayer(level, "Steve");
        steve.f_36078_ = 3;
        level.addFreshEntity(MINECRAFT.player = steve);
        // Release places the pet beside the clicked face of this solid block. Without it, the
        // tests show the pet placed in the block itself.
        level.solidBlocks.add(new BlockPos(10, 64, 10));
        return steve;
    }

    /**
     * Puts the pet at x 2, so it is distance 2 from an owner left at the origin: a PickupDistance
     * of 5 allows the pickup and 1 refuses it. Sitting is set so a release can be seen to clear
     * it.
     */
    static TamableAnimal pet(EntityType<TamableAnimal> type, Player owner, String name) {
        var pet = type.m_20615_(owner.f_19853_);
        pet.owner = owner.m_20148_();
        pet.m_6034_(2, 0, 0);
        pet.sitting = true;
        if (name != null) pet.m_6593_(Component.m_237113_(name));
        owner.f_19853_.addFreshEntity(pet);
        return pet;
    }

    /**
     * Simulates one press of G with target in f_91076_. Adding a click lets the key's m_90859_
     * report it once, and running the post-tick listeners lets the mod act on it. "in level false"
     * in the result means the pet was taken out of the world.
     */
    static String pickUp(Entity target) {
        var player = MINECRAFT.player;
        MINECRAFT.f_91076_ = target;
        KeyMappingRegistry.MAPPINGS.stream().filter(mapping -> mapping.key == GLFW.GLFW_KEY_G).forEach(mapping -> mapping.clickCount++);
        ClientTickEvent.CLIENT_POST.listeners.forEach(listener -> listener.tick(MINECRAFT));
        return "G on " + (target == null ? "nothing" : target.m_5446_() + ", in level " + player.f_19853_.entities.contains(target)) + ": holds "
                + player.inventory.stream().map(ItemStack::m_41786_).toList() + ", levels " + player.f_36078_ + ", " + player.actionBar + ", " + player.sounds + " sounds";
    }

    /**
     * Uses the item on block (10, 64, 10) at the given face and reports the result. If the use
     * adds an entity, that entity is the one appended after the earlier count, and the report
     * compares its UUID with the one the item stored.
     */
    static String use(ItemStack item, InteractionHand hand, Level level, Direction face) {
        int entities = level.entities.size();
        // Read before the use, which may spend the stack.
        Object uuid = item.m_41698_("pet_info").get("UUID");
        InteractionResult result = item.m_41720_().m_6225_(new UseOnContext(level, hand, item, new BlockPos(10, 64, 10), face));
        if (level.entities.size() == entities) return result.toString();
        var pet = (TamableAnimal) level.entities.get(entities);
        return result + ": " + pet.m_5446_() + " at " + List.of(pet.x, pet.y, pet.z) + ", owner " + pet.m_269323_().m_5446_() + ", sitting " + pet.sitting
                + ", new UUID " + !pet.m_20148_().equals(uuid) + ", " + item.count + " left";
    }

    /**
     * Gathers the tooltip with a null level and flag, then renders in the GUI context. drawn lists
     * what the renderer recorded: either the entity or a plain item model.
     */
    static String show(ItemStack item) {
        var tooltip = new ArrayList<Component>();
        item.m_41720_().m_7373_(item, null, tooltip, null);
        var buffers = new MultiBufferSource();
        RENDERER.renderByItem(item, ItemDisplayContext.GUI, null, buffers, 0, 0);
        return item.m_41786_() + " " + tooltip + " drawn as " + buffers.drawn;
    }
}
