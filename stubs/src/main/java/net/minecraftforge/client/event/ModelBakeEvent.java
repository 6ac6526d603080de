// Stand-in for Forge's ModelBakeEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.block.model.*;
import net.minecraft.util.registry.*;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelBakeEvent extends Event {
	private final IRegistry<ModelResourceLocation, IBakedModel> modelRegistry;

	public ModelBakeEvent() {
		this(new RegistrySimple<>());
	}
	public ModelBakeEvent(IRegistry<ModelResourceLocation, IBakedModel> modelRegistry) {
		this.modelRegistry = modelRegistry;
	}
	public IRegistry<ModelResourceLocation, IBakedModel> getModelRegistry() {
		return modelRegistry;
	}
}
