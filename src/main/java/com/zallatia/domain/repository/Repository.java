/*
 * Empty marker interface that every other repository interface in this package extends.
 */
package com.zallatia.domain.repository;

public interface Repository {

}
