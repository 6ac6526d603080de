// Stand-in for Forge's JsonContext.
package net.minecraftforge.common.crafting;

public class JsonContext {
	private final String modId;

	public JsonContext(String modId) {
		this.modId = modId;
	}
	public String getModId() {
		return modId;
	}
	public String appendModId(String data) {
		return data.indexOf(':') == -1 ? modId + ":" + data : data;
	}
}
