// Library replacement: IFilterSlot.
package com.midezo.scorelegacy.common.gui;

public interface IFilterSlot {
}
