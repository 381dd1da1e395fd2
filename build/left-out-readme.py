#!/usr/bin/env python3
"""Rewrites the README's "Left out of the build" list from build/left-out.txt.

Usage (from the project root): python3 build/left-out-readme.py [REASONS.tsv]
Each left-out path keeps the group the README already gives it; a path the README does not name
yet goes under its group in build/left-out.txt (or under the reason REASONS.tsv gives it: lines
`path<TAB>reason`). Paths no longer left out drop from the list, and the counts are recomputed
against the first commit's files."""
import collections, os, re, subprocess, sys

START, END = '<!-- left-out list: start -->', '<!-- left-out list: end -->'
readme = open('README.md').read()
lines = open('build/left-out.txt').read().splitlines()
header, left, group_of, prev_hash = [], [], {}, False
for l in lines:
    if l.startswith('#'):
        header = header + [l[1:].strip()] if header and prev_hash else [l[1:].strip()]
    elif l.strip():
        left.append(l.strip())
        group_of[l.strip()] = ' '.join(header)
    prev_hash = l.startswith('#')
known = {}


def items(text):
    """Splits a README list line at the commas outside brackets."""
    out, depth, cur = [], 0, ''
    for i, c in enumerate(text):
        depth += (c == '(') - (c == ')')
        if c == ',' and depth == 0 and text[i + 1:i + 2] == ' ':
            out.append(cur.strip())
            cur = ''
        else:
            cur += c
    return out + [cur.strip()] if cur.strip() else out


if START in readme:
    cur = None
    for l in readme[readme.index(START):readme.index(END)].splitlines():
        m = re.match(r'^#### (.*?)(?: \(\d+\))?$', l)
        if m:
            cur = m.group(1)
        m = re.match(r'^- `([^`]*)`: (.*)$', l)
        if m and cur:
            for n in items(m.group(2)):
                name, _, det = n.partition(' (')
                known[m.group(1) + name.strip()] = (cur, det[:-1] if det else '')
if len(sys.argv) > 1:
    for l in open(sys.argv[1]):
        p, r, d = (l.rstrip('\n') + '\t\t').split('\t')[:3]
        known[p] = (r, d)
first = subprocess.run(['git', 'ls-tree', '-r', '--name-only',
                        subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True,
                                       text=True).stdout.split()[-1], 'src/main/java'],
                       capture_output=True, text=True).stdout.split()
first = {p[len('src/main/java/'):] for p in first}
now = {p for p in first if os.path.exists('src/main/java/' + p)}
out_first = sorted(p for p in set(left) if p in now)
groups = collections.OrderedDict()
for p in sorted(out_first):
    groups.setdefault(known.get(p, (group_of[p], ''))[0], []).append(p)
text = [START, '',
        f'Of the {len(first):,} first-commit files, {len(now) - len(out_first):,} are in the build and '
        f'{len(out_first):,} are left out; {len(first) - len(now)} numbered pieces or twins were merged into '
        f'the copy the build keeps and deleted.', '']
for g in sorted(groups, key=lambda g: -len(groups[g])):
    text += [f'#### {g} ({len(groups[g])})', '']
    by_dir = collections.OrderedDict()
    for p in groups[g]:
        d, _, n = p.rpartition('/')
        det = known.get(p, ('', ''))[1]
        by_dir.setdefault(d + '/', []).append(n + (f' ({det})' if det else ''))
    text += [f'- `{d}`: ' + ', '.join(ns) for d, ns in by_dir.items()] + ['']
text.append(END)
block = '\n'.join(text)
if START in readme:
    readme = readme[:readme.index(START)] + block + readme[readme.index(END) + len(END):]
else:
    readme = readme.rstrip('\n') + '\n\n' + block + '\n'
open('README.md', 'w').write(readme)
print(f'in the build {len(now) - len(out_first)}, left out {len(out_first)}, merged/deleted {len(first) - len(now)}')
