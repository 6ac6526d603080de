// Stand-in for Baubles' BaublesContainer.
package baubles.api.cap;

import net.minecraftforge.items.ItemStackHandler;

/**
 * Accepts any item in any slot; Baubles checks the item's bauble type.
 */
public class BaublesContainer extends ItemStackHandler implements IBaublesItemHandler {
	public BaublesContainer() {
		super(7);
	}
	public int getSlotLimit(int slot) {
		return 1;
	}
}
