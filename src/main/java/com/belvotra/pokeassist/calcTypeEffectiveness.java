/*
 * Holds two type names passed at construction; it does no calculation itself.
 */
package com.belvotra.pokeassist;

public class calcTypeEffectiveness {
     String type1;
     String type2;
     calcTypeEffectiveness(String type1, String type2){
        this.type1=type1;
        this.type2=type2;
    }
}
