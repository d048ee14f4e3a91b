/*
 * Result payload with two separate lists, both of Porcelain elements; Porcelain comes from this
 * package without an import.
 */
package com.selroza.ui.viewModel.IndexConfigModel;

import java.util.List;

public class NResult {

    /**
     * Each list is null until its setter runs.
     */
    private List<Porcelain> vajraDistrict;
    private List<Porcelain> porcelain;

    public List<Porcelain> getVajraDistrict() {
        return vajraDistrict;
    }

    public void setVajraDistrict(List<Porcelain> vajraDistrict) {
        this.vajraDistrict = vajraDistrict;
    }

    public List<Porcelain> getPorcelain() {
        return porcelain;
    }

    public void setPorcelain(List<Porcelain> porcelain) {
        this.porcelain = porcelain;
    }
}
