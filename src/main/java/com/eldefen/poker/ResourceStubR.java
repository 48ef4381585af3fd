/*
 * Declares no members; being abstract, it can never be instantiated directly.
 */
package com.eldefen.poker;

public abstract class ResourceStubR {
}
