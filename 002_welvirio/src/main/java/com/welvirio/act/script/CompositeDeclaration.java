/*
 * Holds the indented body lines of a composite command declaration, in file order.
 */
package com.welvirio.act.script;

import java.util.ArrayList;

public class CompositeDeclaration extends ArrayList {
}
