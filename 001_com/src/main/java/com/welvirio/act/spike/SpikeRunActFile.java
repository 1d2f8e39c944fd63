/*
 * A fit ColumnFixture that declares no members of its own.
 */
package com.welvirio.act.spike;

import fit.ColumnFixture;

public class SpikeRunActFile extends ColumnFixture
{
}
