/*
 * Declares the mod's item register and its single pet item; nothing here is registered with the
 * game until PickablePets.init calls ITEMS.register().
 */
package com.lansavik.pickablepets;

import com.lansavik.pickablepets.items.PetItem;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

public class PPRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(PickablePets.MOD_ID, Registries.f_256913_);
    /**
     * Each supplier call builds a new PetItem whose properties are set with m_41487_(1).
     */
    public static final RegistrySupplier<Item> PET_ITEM = ITEMS.register("pet", () -> new
            PetItem(new Item.Properties().m_41487_(1)));
}
