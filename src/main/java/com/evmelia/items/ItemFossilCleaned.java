/*
 * Cleaned fossil item whose only state is the de-extincted name given at construction, returned
 * unchanged by getDeExtinctedName.
 */
package com.evmelia.items;

import com.evmelia.api.IFossil;
import com.evmelia.api.IHasDeExtincted;

public class ItemFossilCleaned extends ItemBasic implements IHasDeExtincted, IFossil {

	private final String deExtinctedName;

	public ItemFossilCleaned(String deExtinctedName) {
		this.deExtinctedName = deExtinctedName;
	}

	@Override
	public String getDeExtinctedName() {
		return deExtinctedName;
	}
}
