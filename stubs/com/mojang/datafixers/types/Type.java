// Stand-in for DFU's Type: shape only.
package com.mojang.datafixers.types;

public abstract class Type<A> {}
