/*
 * Encodes and decodes a name (field 1), an order (field 2), a nested CacheGroup (field 4) and a
 * nested TagList (field 5). name and order are written only under presence bits 1 and 2; the
 * public nested messages are written whenever non-null, so assigning them directly is enough to
 * include them.
 */
package unnamed;

public final class PageSpec extends anq {
	private int presenceBits = 0;
	private String name = "";
	private int order = 1;
	public CacheGroup meta = null;
	public TagList items = null;

	public PageSpec() {
		n = null;
		o = -1;
	}

	@Override
	public final void a(ano output) throws anp {
		if ((presenceBits & 1) != 0) {
			output.a(1, name);
		}
		if ((presenceBits & 2) != 0) {
			output.a(2, order);
		}
		if (meta != null) {
			output.a(4, meta);
		}
		if (items != null) {
			output.a(5, items);
		}
		super.a(output);
	}

	@Override
	protected final int a() {
		int size = super.a();
		if ((presenceBits & 1) != 0) {
			size += ano.b(1, name);
		}
		if ((presenceBits & 2) != 0) {
			size += ano.c(2, order);
		}
		if (meta != null) {
			size += ano.b(4, meta);
		}
		if (items != null) {
			size += ano.b(5, items);
		}
		return size;
	}

	@Override
	public final anx a(ann input) {
		while (true) {
			int tag = input.a();
			int i = 0;
			switch (tag) {
			case 0:
				return this;
			case 10:
				name = input.c();
				presenceBits |= 1;
				break;
			// Only orders 1 and 2 are kept; any other value is dropped and order keeps its
			// previous value, 1 by default.
			case 16:
				i = input.e();
				switch (i) {
				case 1:
				case 2:
					order = i;
					presenceBits |= 2;
					break;
				default:
					break;
				}
				break;
			case 34:
				if (meta == null) {
					meta = new CacheGroup();
				}
				input.a(meta);
				break;
			case 42:
				if (items == null) {
					items = new TagList();
				}
				input.a(items);
				break;
			default:
				if (!super.a(input, tag)) {
					return this;
				}
				break;
			}
		}
	}
}
