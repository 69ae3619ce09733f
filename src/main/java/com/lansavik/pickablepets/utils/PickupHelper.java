/*
 * Turns an owned, living pet into a pet item for its owner. Pickup checks ownership, then
 * isPickable checks state, distance and cost and charges the cost, then the entity is saved into a
 * new stack's "pet_info" tag with its owner name, type and default name. If the stack fits into
 * the inventory the entity is discarded; otherwise the charged cost is given back and the entity
 * stays.
 */
package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.PickablePets;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PickupHelper {

    public static void Pickup(LivingEntity entity, LivingEntity player) {
        Player handler = (Player) player;
        OwnableEntity pet = (OwnableEntity) entity;

        // Pets with no owner are ignored silently, before any message or charge.
        if (pet.m_269323_() == null) return;
        // Only the owner may pick up the pet; anyone else gets no message.
        if (!pet.m_21805_().equals(handler.m_20148_())) return;
        if (!isPickable(entity, handler)) return;

        ItemStack itemStack = new ItemStack(PPRegistry.PET_ITEM.get());
        CompoundTag tag = itemStack.m_41698_("pet_info");
        // Saves entity.
        tag = entity.m_20240_(tag);

        // Stored as not sitting, so a released pet is not left sitting.
        tag.m_128379_("Sitting", false);
        // The owner is looked up in the level by UUID; requireNonNull throws if that player cannot
        // be found there.
        tag.m_128359_("owner_name", Objects.requireNonNull(handler.f_19853_.m_46003_(pet.m_21805_())).m_5446_().getString());
        tag.m_128359_("pet_type", EntityType.m_20613_(entity.m_6095_()).toString());

        // A named pet carries its name on the stack; an unnamed one stores a key built from its
        // type, so "minecraft:wolf" gives "entity.minecraft.wolf".
        if (entity.m_8077_()) {
            itemStack.m_41714_(entity.m_5446_());
        } else {
            tag.m_128359_("pet_default_name", "entity." + tag.m_128461_("pet_type").replace(':', '.'));
        }

        if (handler.m_36356_(itemStack)) {
            entity.m_142687_(Entity.RemovalReason.DISCARDED);
            handler.m_5496_(SoundEvents.f_12509_, 1.0F, handler.m_6100_());
        } else {
            // Refunds the cost charged in isPickable, e.g. cost 5 taken then 5 given back, so a
            // full inventory costs nothing.
            handler.m_6749_(PickablePets.CONFIG.PickupCost);
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported in the player's action
     * bar. The cost is charged only once every check passes.
     */
    private static boolean isPickable(LivingEntity entity, Player player) {
        if (!entity.m_6084_()) {
            player.m_5661_(Component.m_237115_("message." + PickablePets.MOD_ID + ".dead"), true);
            return false;
        }
        // Baby pets are blocked only when OnlyAdults is enabled.
        if (entity.m_6162_() && PickablePets.CONFIG.OnlyAdults) {
            player.m_5661_(Component.m_237115_("message." + PickablePets.MOD_ID + ".baby"), true);
            return false;
        }
        if (entity.m_5803_()) {
            player.m_5661_(Component.m_237115_("message." + PickablePets.MOD_ID + ".sleep"), true);
            return false;
        }
        double distance = player.m_20270_(entity);
        // Distance is compared as a plain number, so with PickupDistance 3 a pet at 3.0 passes and
        // one at 3.1 is refused.
        if (distance > PickablePets.CONFIG.PickupDistance) {
            player.m_5661_(Component.m_237115_("message." + PickablePets.MOD_ID + ".far"), true);
            return false;
        }
        // The level check is skipped when m_7500_ is true, but the cost below is still applied.
        if (!player.m_7500_() && player.f_36078_ < PickablePets.CONFIG.PickupCost) {
            player.m_5661_(Component.m_237115_("message." + PickablePets.MOD_ID + ".noxp"), true);
            return false;
        }
        player.m_6749_(-PickablePets.CONFIG.PickupCost);
        return true;
    }
}
