// Stand-in for DFU's Applicative: shape only.
package com.mojang.datafixers.kinds;

public interface Applicative<F> {}
