/*
 * DNA-carrying item that behaves exactly like ItemDnaString and is also marked as IDataContainer
 * and IEvmeLiaInput.
 */
package com.evmelia.items;

import com.evmelia.api.IDataContainer;
import com.evmelia.api.IEvmeLiaInput;

public class ItemDataDisk extends ItemDnaString implements IDataContainer, IEvmeLiaInput {

    public ItemDataDisk(String deExtinctedName){
        super(deExtinctedName);
    }

}
