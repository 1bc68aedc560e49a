package com.zalnonex.ads;

/** Order in which promotions are offered: as listed, or shuffled. */
enum SelectionMode {
	ORDERED, RANDOM
}
