// The host: constructs the mod as Forge does, on the client dist, then plays the game through its jobs and prints what happens.
import architectury_inject_PickablePets_common_0e1bc019b6fa4083a0d50d4f51f540c4_5a1495376a90ad0c5675670f795e9c78d6014d220ed238eae4e82226eab2da11PickablePets1001194devjar.PlatformMethods;
import com.lansavik.pickablepets.*;
import com.lansavik.pickablepets.forge.PickablePetsForge;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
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

public class PickablePetsExample {
    static final Minecraft MINECRAFT = new Minecraft();
    static final Object MOD = new PickablePetsForge();

    public static void main(String[] args) {
        KeyMapping key = KeyMappingRegistry.MAPPINGS.get(0);
        System.out.println("Loaded on " + PlatformMethods.getCurrentTarget() + ": item " + PPRegistry.PET_ITEM.getId() + ", key " + Component.m_237115_(key.name)
                + " (" + Component.m_237115_(key.category) + "), config " + new blue.endless.jankson.Jankson.Builder().build().toJson(PickablePets.CONFIG).toJson());
        ServerLevel level = new ServerLevel();
        ServerPlayer steve = new ServerPlayer(level, "Steve");
        steve.f_36078_ = 3;
        level.addFreshEntity(MINECRAFT.player = steve);
        TamableAnimal rex = pet(EntityType.WOLF, steve, 2);
        rex.m_6593_(Component.m_237113_("Rex"));
        press(rex);
        ItemStack item = steve.inventory.get(0);
        System.out.println("G on Rex: Rex in level " + level.entities.contains(rex) + "; Steve holds " + item.m_41786_() + " with pet_info "
                + item.m_41698_("pet_info") + "; levels " + steve.f_36078_ + "; sounds " + steve.sounds + "; message " + steve.actionBar);
        press(null);
        TamableAnimal cat = pet(EntityType.CAT, new ServerPlayer(level, "Alex"), 1);
        press(cat);
        System.out.println("G on nothing, then on Alex's cat: cat in level " + level.entities.contains(cat) + "; Steve holds " + steve.inventory.size() + " item");
        System.out.println("Drawn: pet item " + draw(item) + ", plain item " + draw(new ItemStack(new Item(new Item.Properties()))));
        System.out.println("Item name " + item.m_41786_() + ", tooltip " + tooltip(item));
        UUID uuid = rex.m_20148_();
        level.solidBlocks.add(new BlockPos(10, 64, 10));
        System.out.println("Used on top of a solid block at (10, 64, 10): " + use(item, InteractionHand.MAIN_HAND, level, Direction.UP));
        rex = (TamableAnimal) level.entities.get(level.entities.size() - 1);
        System.out.println(rex.m_5446_() + " at " + List.of(rex.x, rex.y, rex.z) + ", owner " + rex.m_269323_().m_5446_() + ", new UUID " + !rex.m_20148_().equals(uuid)
                + "; items in hand " + item.count);
        int entities = level.entities.size();
        Object result = use(new ItemStack(PPRegistry.PET_ITEM.get()), InteractionHand.MAIN_HAND, level, Direction.UP);
        System.out.println("Empty pet item used: " + result + "; spawned " + (level.entities.size() - entities));
        LifecycleEvent.SERVER_STOPPING.listeners.forEach(listener -> listener.stateChanged(null));
        System.out.println("Server stopping: pet caches cleared");
    }

    static TamableAnimal pet(EntityType<TamableAnimal> type, Player owner, double x) {
        TamableAnimal pet = type.m_20615_(owner.f_19853_);
        pet.owner = owner.m_20148_();
        pet.m_6034_(x, 0, 0);
        owner.f_19853_.addFreshEntity(pet);
        return pet;
    }

    static void press(Entity target) {
        MINECRAFT.f_91076_ = target;
        KeyMapping.click(GLFW.GLFW_KEY_G);
        ClientTickEvent.CLIENT_POST.listeners.forEach(listener -> listener.tick(MINECRAFT));
    }

    static InteractionResult use(ItemStack item, InteractionHand hand, Level level, Direction face) {
        return item.m_41720_().m_6225_(new UseOnContext(level, hand, item, new BlockPos(10, 64, 10), face));
    }

    static List<String> draw(ItemStack item) {
        MultiBufferSource buffers = new MultiBufferSource();
        new BlockEntityWithoutLevelRenderer().renderByItem(item, ItemDisplayContext.GUI, null, buffers, 0, 0);
        return buffers.drawn;
    }

    static List<Component> tooltip(ItemStack item) {
        List<Component> tooltip = new ArrayList<>();
        item.m_41720_().m_7373_(item, null, tooltip, null);
        return tooltip;
    }
}
