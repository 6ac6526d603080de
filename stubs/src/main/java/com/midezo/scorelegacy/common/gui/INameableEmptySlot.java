// Library replacement: INameableEmptySlot.
package com.midezo.scorelegacy.common.gui;

public interface INameableEmptySlot {
	String getEmptyTooltip();
}
