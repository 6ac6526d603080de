// Stand-in for Baubles' IBaublesItemHandler.
package baubles.api.cap;

import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Unlike Baubles' interface, this stub declares no methods of its own.
 */
public interface IBaublesItemHandler extends IItemHandlerModifiable {
}
