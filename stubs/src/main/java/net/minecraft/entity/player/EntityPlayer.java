// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.*;

public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by;
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71069_bz;
	public Container field_71070_bA;
	public final List<ITextComponent> receivedMessages = new ArrayList<>();
	public final List<ITextComponent> statusMessages = new ArrayList<>();
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	private final String name;
	private boolean op;
	protected int currentWindowId;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		this.field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.field_71071_by = new InventoryPlayer(this);
		final InventoryPlayer inventory = field_71071_by;
		this.field_71069_bz = new Container() {
			{
				for (int i = 0; i < inventory.func_70302_i_(); ++i) {
					func_75146_a(new Slot(inventory, i, 0, 0));
				}
			}
			public boolean func_75145_c(EntityPlayer player) {
				return true;
			}
		};
		this.field_71070_bA = field_71069_bz;
	}
	public void setOp(boolean op) {
		this.op = op;
	}
	public String func_70005_c_() {
		return name;
	}
	public boolean func_70003_b(int permLevel, String commandName) {
		return op || permLevel <= 0;
	}
	/**
	 * Chat and status messages are only appended to these lists, where the real server player
	 * sends them to the client.
	 */
	public void func_145747_a(ITextComponent component) {
		receivedMessages.add(component);
	}
	public void func_146105_b(ITextComponent component, boolean actionBar) {
		statusMessages.add(component);
	}
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K && field_71070_bA != field_71069_bz && !field_71070_bA.func_75145_c(this)) {
			func_71053_j();
		}
		cooldownTracker.func_185144_a();
		field_71071_by.func_70429_k();
	}
	public void func_71053_j() {
		if (field_71070_bA != field_71069_bz) {
			field_71070_bA.func_75134_a(this);
		}
		this.field_71070_bA = field_71069_bz;
	}
	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}
	public boolean func_175149_v() {
		return false;
	}
	/**
	 * Ignores pos, facing and stack; the real class also allows a non-empty stack that may be
	 * placed on or edit that block.
	 */
	public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
		return field_71075_bZ.field_75099_e;
	}
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		int index = slotIndex(slot);
		if (index == 0) {
			return field_71071_by.func_70448_g();
		}
		return index == 1 ? field_71071_by.field_184439_c.get(0) : field_71071_by.field_70460_b.get(index - 2);
	}
	protected ItemStack heldStack(boolean mainHand) {
		return mainHand ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
	}
	protected void setHeldStack(boolean mainHand, ItemStack stack) {
		if (!mainHand) {
			field_71071_by.field_184439_c.set(0, stack);
		} else if (InventoryPlayer.func_184435_e(field_71071_by.field_70461_c)) {
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		}
	}
	public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
		return func_146097_a(stack, false, traceItem);
	}
	/**
	 * dropAround is ignored and the item gets no throw motion, while the real class gives it a
	 * random or aimed velocity.
	 */
	public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
		if (stack.func_190926_b()) {
			return null;
		}
		EntityItem entity = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.32D, field_70161_v, stack);
		entity.func_174867_a(40);
		if (traceItem) {
			entity.func_145799_b(func_70005_c_());
		}
		field_70170_p.func_72838_d(entity);
		return entity;
	}
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null) {
			return;
		}
		if (!world.field_72995_K) {
			Object element = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
			if (element instanceof Container) {
				func_71053_j();
				currentWindowId = currentWindowId % 100 + 1;
				Container container = (Container) element;
				container.field_75152_c = currentWindowId;
				this.field_71070_bA = container;
			}
		} else {
			Object element = handler.getClientGuiElement(modGuiId, this, world, x, y, z);
			if (element instanceof GuiScreen) {
				Minecraft.func_71410_x().field_71462_r = (GuiScreen) element;
			}
		}
	}
}
