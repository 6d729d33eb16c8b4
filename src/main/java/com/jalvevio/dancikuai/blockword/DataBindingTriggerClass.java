package com.jalvevio.dancikuai.blockword;

/**
 * Trigger class for the Data Binding Library.
 */
public class DataBindingTriggerClass {

}
