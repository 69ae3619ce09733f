// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;

public class ItemStack {
    private final Item item;
    private CompoundTag tag;
    public int count = 1;

    public ItemStack(Item item) { this.item = item; }
    public Item m_41720_() { return item; }
    public boolean m_150930_(Item item) { return this.item == item; }
    /**
     * Damage is always 0 here, while Minecraft reads it from the stack's tag.
     */
    public int m_41773_() { return 0; }
    public CompoundTag m_41783_() { return tag; }
    public void m_41774_(int amount) { count -= amount; }
    public void m_41714_(Component name) { m_41698_("display").m_128359_("Name", name.getString()); }

    public CompoundTag m_41698_(String key) {
        if (tag == null) tag = new CompoundTag();
        if (!(tag.get(key) instanceof CompoundTag)) tag.put(key, new CompoundTag());
        return (CompoundTag) tag.get(key);
    }

    public boolean m_41788_() { return tag != null && tag.get("display") instanceof CompoundTag display && display.m_128441_("Name"); }
    public Component m_41786_() { return m_41788_() ? Component.m_237113_(m_41698_("display").m_128461_("Name")) : item.m_7626_(this); }
}
