/*
 * Empty marker interface that implementors satisfy without any code.
 */
package com.evmelia.api;

public interface IFossilCleaningTool {

}
