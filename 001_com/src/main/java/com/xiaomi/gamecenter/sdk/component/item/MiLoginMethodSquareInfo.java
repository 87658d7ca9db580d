/*
 * Holds the display name of one sign-in method, which MiLoginMethodSquareItem.bind shows as the
 * square's text.
 */
package com.xiaomi.gamecenter.sdk.component.item;

/**
 * One sign-in method offered as a square: its name.
 */
public class MiLoginMethodSquareInfo {
	private String name;

	public MiLoginMethodSquareInfo(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
