package com.brivorio.onlinemovie.promoviewebseries.GetSetModule;

/**
 * An entry of the movie home's more-apps list; the code holds it only as a type.
 */
public class MoreAppModel {
}
