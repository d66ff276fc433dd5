// Stand-in for Mojang's com.mojang.serialization.Codec: only a type (nothing is encoded in the stand-in).
package com.mojang.serialization;

public interface Codec<A> {
    static <A> Codec<A> unit(A value) {
        return new Codec<A>() { };
    }
}
