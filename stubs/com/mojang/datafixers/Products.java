// Stand-in for DFU's Products: shape only.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.*;
import java.util.function.*;

public interface Products {
    final class P2<F, T1, T2> {
        public <R> App<F, R> apply(Applicative<F> instance, BiFunction<T1, T2, R> function) { return new App<>() {}; }
    }
}
