/*
 * Lets a type name its DeExtincted entry. The default getDeExtincted looks that name up in
 * DeDatabase.LIST_DE_EXTINCTED and may return null.
 */
package com.evmelia.api;

import com.evmelia.database.DeExtincted;
import com.evmelia.init.DeDatabase;

import javax.annotation.Nullable;

public interface IHasDeExtincted {

    public abstract String getDeExtinctedName();

    @Nullable
    default DeExtincted getDeExtincted() {
        return DeDatabase.LIST_DE_EXTINCTED.get(this.getDeExtinctedName());
    }
}
