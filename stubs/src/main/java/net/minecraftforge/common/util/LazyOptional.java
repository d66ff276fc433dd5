// Stand-in for Forge's net.minecraftforge.common.util.LazyOptional: a capability answer, resolved from its supplier on
// first use. invalidate() empties it.
package net.minecraftforge.common.util;

import java.util.Optional;
import javax.annotation.Nullable;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final NonNullSupplier<T> supplier;
    private T resolved;
    private boolean isValid = true;

    private LazyOptional(@Nullable NonNullSupplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(@Nullable NonNullSupplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    @Nullable
    private T getValue() {
        if (!isValid || supplier == null) return null;
        if (resolved == null) resolved = supplier.get();
        return resolved;
    }

    /**
     * Unlike Forge's, this does not run the supplier, so it is true before any value is made.
     */
    public boolean isPresent() { return supplier != null && isValid; }

    public void ifPresent(NonNullConsumer<? super T> consumer) {
        T value = getValue();
        if (value != null) consumer.accept(value);
    }

    public Optional<T> resolve() { return Optional.ofNullable(getValue()); }

    /**
     * No listeners run; Forge's invalidate also calls those added with addListener.
     */
    public void invalidate() { isValid = false; }
}
