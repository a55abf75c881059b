package EvdeVo;

/**
 * Marks an object that owns the processors made for it; ProcessingBridge keeps such a caller as
 * its owner.
 */
public interface ProcessorOwner {
}
