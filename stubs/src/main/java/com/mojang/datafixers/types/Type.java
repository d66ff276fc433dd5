// Stand-in for DataFixerUpper's com.mojang.datafixers.types.Type: a type marker only.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
