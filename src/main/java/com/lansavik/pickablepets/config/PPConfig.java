/*
 * Holds the mod's four settings. The Jankson serializer writes these defaults to config/<mod
 * id>.json5 when that file is missing, and reads the file back otherwise.
 */
package com.lansavik.pickablepets.config;

import com.lansavik.pickablepets.PickablePets;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = PickablePets.MOD_ID)
public class PPConfig implements ConfigData {
    public boolean KeyShortcut = true;
    public boolean OnlyAdults = false;
    public double PickupDistance = 5;
    public int PickupCost = 0;
}
