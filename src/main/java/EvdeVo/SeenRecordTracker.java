package EvdeVo;

import java.util.HashSet;

/**
 * The ids already read, and the creation date that starts the current block of search pages.
 */
public class SeenRecordTracker {
	private HashSet<String> seenIds = new HashSet<String>();
	private String createdAt = "";

	public HashSet<String> getSeenIds() {
		return seenIds;
	}

	public void add(String id) {
		seenIds.add(id);
	}

	public boolean hasCreatedAt() {
		return !StringUtil.isEmpty(createdAt);
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	/**
	 * Forgets the ids; the creation date stays.
	 */
	public void clear() {
		seenIds.clear();
	}
}
