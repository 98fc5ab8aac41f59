package org.obtebex.mobile.rt.android.system;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import org.obtebex.mobile.rt.system.MobileBattery;

/**
 * Battery state read from the sticky ACTION_BATTERY_CHANGED broadcast each time it is asked.
 */
public class Battery extends MobileBattery
{
	/**
	 * At or below this percentage the battery counts as low.
	 */
	private static final int LOW_LEVEL = 15;

	public Battery()
	{
	}

	private Intent getBatteryStatus()
	{
		// With a null receiver nothing is registered. The call only returns the last sticky
		// battery broadcast, which may be null.
		return DefaultApplication.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	/**
	 * The charge in percent, or -1 when the state cannot be read.
	 */
	@Override
	public int getLevel()
	{
		Intent status = getBatteryStatus();
		if (status == null)
		{
			return -1;
		}
		int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
		if (level < 0 || scale <= 0)
		{
			return -1;
		}
		// Scaled to percent: level 50 of scale 200 gives 25. The long arithmetic keeps level * 100
		// from overflowing.
		return (int) (level * 100L / scale);
	}

	@Override
	public boolean isCharging()
	{
		Intent status = getBatteryStatus();
		int state = status == null ? -1 : status.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		// A full battery also counts as charging.
		return state == BatteryManager.BATTERY_STATUS_CHARGING || state == BatteryManager.BATTERY_STATUS_FULL;
	}

	@Override
	public boolean isOnExternalPower()
	{
		Intent status = getBatteryStatus();
		// EXTRA_PLUGGED is 0 on battery, so any power source counts.
		return status != null && status.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
	}

	@Override
	public boolean isLow()
	{
		int level = getLevel();
		// An unknown level (-1) is never low, and neither is any level while on external power.
		return level >= 0 && level <= LOW_LEVEL && !isOnExternalPower();
	}

	@Override
	public boolean isDead()
	{
		Intent status = getBatteryStatus();
		return status != null && status.getIntExtra(BatteryManager.EXTRA_HEALTH, -1) == BatteryManager.BATTERY_HEALTH_DEAD;
	}

	/**
	 * Android does not switch the radio off for a low battery.
	 */
	@Override
	public boolean isNoRadio()
	{
		return false;
	}
}
