// Library replacement: ISettingsCategory.
package com.midezo.scorelegacy.settings;

public interface ISettingsCategory {
}
