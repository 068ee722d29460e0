// Stand-in for DFU's App: shape only.
package com.mojang.datafixers.kinds;

public interface App<F, A> {}
