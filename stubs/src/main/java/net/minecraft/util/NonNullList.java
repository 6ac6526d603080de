// Stand-in for Minecraft's NonNullList.
package net.minecraft.util;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> delegate;
	private final E defaultElement;

	protected NonNullList() {
		this(new ArrayList<>(), null);
	}
	protected NonNullList(List<E> delegate, E defaultElement) {
		this.delegate = delegate;
		this.defaultElement = defaultElement;
	}
	public static <E> NonNullList<E> func_191196_a() {
		return new NonNullList<>();
	}
	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		Objects.requireNonNull(fill);
		Object[] elements = new Object[size];
		Arrays.fill(elements, fill);
		@SuppressWarnings("unchecked")
		List<E> list = (List<E>) Arrays.asList(elements);
		return new NonNullList<>(list, fill);
	}
	@SafeVarargs
	public static <E> NonNullList<E> func_193580_a(E defaultElement, E... elements) {
		return new NonNullList<>(Arrays.asList(elements), defaultElement);
	}
	public E get(int index) {
		return delegate.get(index);
	}
	public E set(int index, E element) {
		return delegate.set(index, Objects.requireNonNull(element));
	}
	public void add(int index, E element) {
		delegate.add(index, Objects.requireNonNull(element));
	}
	public E remove(int index) {
		return delegate.remove(index);
	}
	public int size() {
		return delegate.size();
	}
	public void clear() {
		if (defaultElement == null) {
			super.clear();
		} else {
			for (int i = 0; i < size(); i++) {
				set(i, defaultElement);
			}
		}
	}
}
