package EvdeVo;

/**
 * Controls whether pages are read on the caller's thread.
 */
public interface FetchController {
	void setSynchronous(boolean synchronous);
}
