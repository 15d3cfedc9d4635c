/*
 * Tracks a battery's charge level and scale, and whether it is on USB power; it turns level over
 * scale into a whole percentage.
 */
package com.torlalio.HELLCSAT;

public class BTRmanager {
    public int level=0;
    private boolean plugged=false;
    public int scale=0;
    private int battery=0;

    public BTRmanager() {
        level=0;
        scale=0;
        battery=0;
    }
    public int returnBattery(){
        calculateBattery();
        return battery;
    }
    void calculateBattery(){
        if(scale!=0){
            // Integer math truncates: level 37 on scale 40 gives 3700 / 40 = 92. A zero scale
            // keeps the last percentage.
            battery=(level*100/scale);
        }
    }
    public void setPlugged(int plugType){
        // 2 == BatteryManager.BATTERY_PLUGGED_USB
        if(plugType==2){
            plugged=true;
        }else{
            plugged=false;
        }
    }
    public boolean returnPlugged(){
        return  plugged;
    }
}
