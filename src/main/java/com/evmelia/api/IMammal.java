/*
 * Empty marker interface that adds no methods to implementors.
 */
package com.evmelia.api;

public interface IMammal {

}
