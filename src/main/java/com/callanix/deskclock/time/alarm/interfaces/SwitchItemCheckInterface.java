package com.callanix.deskclock.time.alarm.interfaces;

/**
 * Reports the on/off switch of a list row: the row's adapter position and the new state.
 */
public interface SwitchItemCheckInterface {
    void onSwitchCheckChangeEvent(int position, boolean isOn);
}
