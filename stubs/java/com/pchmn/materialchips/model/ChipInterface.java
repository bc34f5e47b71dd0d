// Stand-in for MaterialChipsInput (com.pchmn.materialchips): not served by the registry; only the members this app calls.
package com.pchmn.materialchips.model;

/**
 * A chip: the label it shows and the info it carries.
 */
public interface ChipInterface {

    String getLabel();

    String getInfo();
}
