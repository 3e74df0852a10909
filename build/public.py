"""Writes values/public.xml (and id items) pinning every resource that res/ defines to its id in R.java."""
import os, re, sys

rjava, res = sys.argv[1], sys.argv[2]
ids = {}
kind = None
for line in open(rjava):
    m = re.search(r'class (\w+)', line)
    if m:
        kind = m.group(1)
    m = re.search(r'int (\w+)\s*=\s*(-?\d+)', line)
    if m and kind != 'anim':
        ids.setdefault(kind, {})[m.group(1)] = hex(int(m.group(2)))

defined = {}
real = {}
for folder in os.listdir(res):
    kind = folder.split('-')[0]
    for name in os.listdir(os.path.join(res, folder)):
        path = os.path.join(res, folder, name)
        text = open(path, encoding='utf-8', errors='replace').read() if name.endswith('.xml') else ''
        if kind == 'values':
            for k, n in re.findall(r'<(string|color|dimen|style)\s+name="([^"]+)"', text):
                defined.setdefault(k, set()).add(n.replace('.', '_'))
                real[n.replace('.', '_')] = n
        else:
            defined.setdefault(kind, set()).add(name.split('.')[0])
        defined.setdefault('id', set()).update(re.findall(r'@\+id/(\w+)', text))

out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for name in sorted(defined.get('id', ())):
    if name in ids['id']:
        out.append(f'  <item type="id" name="{name}"/>')
for kind, names in sorted(defined.items()):
    for name in sorted(names):
        if name in ids.get(kind, {}):
            out.append(f'  <public type="{kind}" name="{real.get(name, name)}" id="{ids[kind][name]}"/>')
out.append('</resources>')
os.makedirs(os.path.join(res, 'values'), exist_ok=True)
open(os.path.join(res, 'values', 'public.xml'), 'w').write('\n'.join(out) + '\n')
