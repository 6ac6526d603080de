/*
 * Holds one backpack item stack placed in the world and serves its contents through the wrapper
 * obtained from that stack. setBackpack rebinds the wrapper, and it runs when the tile loads from
 * NBT, when a client sync packet arrives, and when called directly. The wrapper then calls back
 * through onBackpackChanged whenever its contents change, which marks the tile dirty and, on the
 * server, triggers a block update so clients receive the full save tag again. Server ticks drive
 * tickable upgrades, and the item, fluid and energy capabilities are all served from the same
 * wrapper.
 */
package com.midezo.sbackpackslegacy.backpack;

import com.midezo.sbackpackslegacy.api.CapabilityBackpackWrapper;
import com.midezo.sbackpackslegacy.backpack.wrapper.BackpackWrapper;
import com.midezo.scorelegacy.api.ITickableUpgrade;
import com.midezo.scorelegacy.inventory.StorageFluidHandler;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;

public class BackpackTileEntity extends TileEntity implements ITickable {
    
    /**
     * Key for the whole backpack stack in both the saved NBT and the sync tag; saving and loading
     * must use the same key.
     */
    private static final String BACKPACK_DATA_TAG = "backpackData";
    
    /**
     * Starts as the empty stack rather than null, so getBackpack and saving never need a null
     * check.
     */
    private ItemStack backpack = ItemStack.field_190927_a;
    /**
     * Null when the held stack yields no wrapper or after removeBackpack; every use below checks
     * for null first.
     */
    @Nullable
    private BackpackWrapper backpackWrapper = null;
    
    /**
     * Returns the backpack tile entity at a given position, or null if there isn't one.
     */
    @Nullable
    public static BackpackTileEntity at(World world, BlockPos pos) {
        TileEntity te = world.func_175625_s(pos);
        // Null both when no tile entity exists at pos and when the one there is of another type.
        return te instanceof BackpackTileEntity ? (BackpackTileEntity) te : null;
    }
    
    /**
     * Set the stack this TileEntity represents.
     */
    public void setBackpack(ItemStack backpack) {
        this.backpack = backpack;
        // The wrapper is looked up again from the new stack; the old wrapper is dropped rather
        // than updated.
        this.backpackWrapper = CapabilityBackpackWrapper.get(backpack);
        if (backpackWrapper != null) {
            // Makes sure a contents UUID exists, because ticking and PlayerBackpacks skip wrappers
            // whose UUID is null.
            backpackWrapper.getOrCreateContentsUuid();
            backpackWrapper.getNumberOfInventorySlots();
            backpackWrapper.getNumberOfUpgradeSlots();
            // Later edits made through the wrapper then mark this tile dirty and resync clients.
            backpackWrapper.setBackpackSaveHandler(this::onBackpackChanged);
        }
        // Runs even when no wrapper was found, so setting a non-backpack or empty stack is still
        // saved and synced.
        onBackpackChanged();
    }
    
    /**
     * Removes the backpack and returns it, if any.
     */
    public ItemStack removeBackpack() {
        ItemStack removed = backpack;
        backpack = ItemStack.field_190927_a;
        // With no wrapper, ticking stops and the capability methods fall back to super.
        backpackWrapper = null;
        // Only marks the tile dirty; unlike setBackpack this sends no block update.
        func_70296_d();
        return removed;
    }
    
    /**
     * Returns the stack this TileEntity represents, or {@link ItemStack#field_190927_a} if this TileEntity is empty.
     */
    public ItemStack getBackpack() {
        return backpack;
    }
    
    /**
     * Returns the wrapper for the backpack contained within this TE, if there is one.
     */
    @Nullable
    public BackpackWrapper getBackpackWrapper() {
        return backpackWrapper;
    }
    
    /**
     * Called by the wrapper when its backpack changes. (also called when {@link #setBackpack} is called)<br>
     * When this is called, if the TE is not on the client, the block state is sent to any watching clients.
     */
    private void onBackpackChanged() {
        func_70296_d();
        // The world can still be null when readFromNBT calls setBackpack during loading, and a
        // client-side tile has its data from the server, so only a server tile pushes the update.
        if (field_145850_b != null && !field_145850_b.field_72995_K) {
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            // Old and new state are the same: the aim is to make the server resend this tile's
            // update packet, not to change the block.
            field_145850_b.func_184138_a(field_174879_c, state, state, 3);
        }
    }
    
    // Common ticking
    
    @Override
    public void func_73660_a() {
        // Upgrades tick only on the server, and only for a backpack with a wrapper and an assigned
        // contents UUID.
        if (field_145850_b.field_72995_K || backpackWrapper == null || backpackWrapper.getContentsUuid() == null) { return; }
        for (ITickableUpgrade upgrade : backpackWrapper.getUpgradeHandler().getWrappersThatImplement(ITickableUpgrade.class)) {
            // No entity is involved here, so null is passed in its place along with the world and
            // position.
            upgrade.tick(null, field_145850_b, field_174879_c);
        }
    }
    
    // Saving/loading
    
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // A missing tag reads as an empty compound, and the resulting stack still goes through
        // setBackpack.
        setBackpack(new ItemStack(compound.func_74775_l(BACKPACK_DATA_TAG)));
    }
    
    @Nonnull
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        NBTTagCompound ret = super.func_189515_b(compound);
        ret.func_74782_a(BACKPACK_DATA_TAG, backpack.func_77955_b(new NBTTagCompound()));
        return ret;
    }
    
    // Client syncing
    
    @Nonnull
    @Override
    public NBTTagCompound func_189517_E_() {
        // Clients get the full save data, so the initial chunk sync carries the whole backpack
        // stack.
        return func_189515_b(new NBTTagCompound());
    }
    
    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(field_174879_c, 1, func_189517_E_());
    }
    
    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        // Rebuilds the client copy through setBackpack; its onBackpackChanged sends nothing
        // because the world is remote.
        setBackpack(new ItemStack(pkt.func_148857_g().func_74775_l(BACKPACK_DATA_TAG)));
        // Re-renders only this block so the model reflects the new stack.
        field_145850_b.func_175704_b(field_174879_c, field_174879_c);
    }
    
    @Override
    public boolean shouldRefresh(World world, BlockPos pos, @Nonnull IBlockState oldState, @Nonnull IBlockState newState) {
        // Keeps this tile entity, and the backpack it holds, across state changes of the same
        // block; it is replaced only when the block itself changes.
        return oldState.func_177230_c() != newState.func_177230_c();
    }
    
    //Capabilities
    
    @Override
    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
        // The item handler is offered whenever a wrapper exists, but fluid and energy only when
        // the wrapper reports one, matching what getCapability can return.
        if (backpackWrapper != null) {
            if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
                return true;
            } else if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
                return backpackWrapper.getFluidHandler() != null;
            } else if (capability == CapabilityEnergy.ENERGY) {
                return backpackWrapper.getEnergyStorage() != null;
            }
        }
        return super.hasCapability(capability, facing);
    }
    
    @Nullable
    @Override
    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
        // The facing is ignored, so every side sees the same inventory, tank and energy storage.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && backpackWrapper != null) {
            return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(backpackWrapper.getInventoryForInputOutput());
        }
        if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY && backpackWrapper != null) {
            StorageFluidHandler fluidHandler = backpackWrapper.getFluidHandler();
            if (fluidHandler != null) {
                return CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY.cast(fluidHandler);
            }
        }
        if (capability == CapabilityEnergy.ENERGY && backpackWrapper != null) {
            IEnergyStorage energyStorage = backpackWrapper.getEnergyStorage();
            if (energyStorage != null) {
                return CapabilityEnergy.ENERGY.cast(energyStorage);
            }
        }
        // Reached with no wrapper, with another capability, or when the wrapper lacks the
        // requested fluid handler or energy storage.
        return super.getCapability(capability, facing);
    }
}
