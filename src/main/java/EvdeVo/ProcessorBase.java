package EvdeVo;

/**
 * The base of processing objects: holds the context they work in until it is closed.
 */
public class ProcessorBase {
	private Object context;
	private boolean closed = false;

	public ProcessorBase(Object context) {
		this.context = context;
	}

	/**
	 * Closes this object. With dropContext the context is let go as well.
	 */
	public void close(boolean dropContext) {
		closed = true;
		if (dropContext)
			context = null;
	}

	public Object getContext() {
		return context;
	}

	public boolean isClosed() {
		return closed;
	}
}
