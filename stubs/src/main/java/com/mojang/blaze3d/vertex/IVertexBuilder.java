// Stand-in for Mojang's com.mojang.blaze3d.vertex.IVertexBuilder: the buffer models draw into; plain, it takes nothing.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
