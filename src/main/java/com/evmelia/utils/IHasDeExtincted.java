/*
 * Implementers supply a name, and the default method looks it up in DeDatabase.LIST_DE_EXTINCTED.
 */
package com.evmelia.utils;

import com.evmelia.database.DeExtincted;
import com.evmelia.init.DeDatabase;

import javax.annotation.Nullable;

public interface IHasDeExtincted {

    String getDeExtinctedName();

    @Nullable
    default DeExtincted getDeExtincted() {
        return DeDatabase.LIST_DE_EXTINCTED.get(this.getDeExtinctedName());
    }
}
