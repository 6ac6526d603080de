// Stand-in for Forge's IKeyConflictContext.
package net.minecraftforge.client.settings;

public interface IKeyConflictContext {
	boolean isActive();

	boolean conflicts(IKeyConflictContext other);
}
