/*
 * Item that stores a picked-up pet in its "pet_info" tag and releases it again when used on a
 * block. Releasing runs only on the server: it picks a spawn position next to the clicked face,
 * asks CachedPets for the entity type, spawns the entity, loads the saved data into it and
 * consumes the stack. The display name and tooltip are read from the same tag that PickupHelper
 * writes.
 */
package com.lansavik.pickablepets.items;

import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.utils.CachedPets;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class PetItem extends Item {

    public PetItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        // The client reports success without spawning anything; the real spawn happens only in the
        // server call.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        if (ctx.m_43724_() != InteractionHand.MAIN_HAND) return InteractionResult.FAIL;

        ItemStack itemStack = ctx.m_43722_();
        CompoundTag tag = itemStack.m_41698_("pet_info");
        // Stacks whose tag has no "Owner" key cannot be released.
        if (!tag.m_128441_("Owner")) return InteractionResult.FAIL;

        BlockPos blockPos = ctx.m_8083_();
        Direction direction = ctx.m_43719_();
        BlockState blockState = level.m_8055_(blockPos);
        // When the clicked block has a collision shape, the spawn moves off it; clicking the
        // underside of a block at y=64 moves two down to y=62, any other face moves one block out.
        if (!blockState.m_60812_(level, blockPos).m_83281_()) {
            if (direction == Direction.DOWN) blockPos = blockPos.m_5484_(direction, 2);
            else blockPos = blockPos.m_121945_(direction);
        }

        // An unregistered type spawns nothing.
        EntityType<?> entityType = CachedPets.getEntityType(itemStack);
        if (entityType == null) return InteractionResult.FAIL;
        Entity entity = entityType.m_262496_((ServerLevel) level, blockPos, MobSpawnType.SPAWN_EGG);
        if (entity != null) {
            // The fresh UUID is kept because loading the saved tag would otherwise give the new
            // entity the UUID it had before pickup.
            UUID newUUID = entity.m_20148_();

            entity.m_20258_(itemStack.m_41698_("pet_info"));
            entity.m_20084_(newUUID);

            // Centres the entity on the block, e.g. block x=10 gives x=10.5.
            entity.m_6034_(blockPos.m_123341_() + 0.5d, blockPos.m_123342_(), blockPos.m_123343_() + 0.5d);
            // Once a pet is released, the stack's cache entries are dropped, before the stack empties.
            CachedPets.RemoveEntity(itemStack);
            itemStack.m_41774_(1);
        }

        // CONSUME is also returned when spawning yields null; the stack is then left untouched.
        return InteractionResult.CONSUME;
    }

    @Override
    public Component m_7626_(ItemStack itemStack) {
        if (itemStack.m_41788_()) {
            return itemStack.m_41786_();
        } else {
            return Component.m_237115_(itemStack.m_41698_("pet_info").m_128461_("pet_default_name"));
        }
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
        super.m_7373_(itemStack, level, list, tooltipFlag);
        CompoundTag tag = itemStack.m_41698_("pet_info");
        // The tooltip shows the owner only when "owner_name" was written, so stacks without it
        // show the empty tooltip.
        if (!tag.m_128441_("owner_name")) {
            list.add(Component.m_237115_("tooltip." + PickablePets.MOD_ID + ".empty"));
        } else {
            list.add(Component.m_237110_("tooltip." + PickablePets.MOD_ID + ".owner", tag.m_128461_("owner_name")));
        }
    }
}
