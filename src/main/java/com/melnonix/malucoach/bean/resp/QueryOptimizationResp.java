/*
 * Pairs a class type's name with its list of packages; the list is null until set.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A preferred class type and its packages.
 */
public class QueryOptimizationResp implements Serializable {

    private String name;
    /**
     * Each element is a QueryOptimizationCombosResp, so this name is the only field the packages
     * share.
     */
    private List<QueryOptimizationCombosResp> combos;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<QueryOptimizationCombosResp> getCombos() {
        return combos;
    }

    public void setCombos(List<QueryOptimizationCombosResp> combos) {
        this.combos = combos;
    }
}
