// Stand-in for Cloth Config.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
